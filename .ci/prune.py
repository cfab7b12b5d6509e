#!/usr/bin/env python3
"""Finds the first-commit files that don't compile yet and writes them to the pom's exclusion list.

Compiles src/main/java, stubs/java and the generated R (run `mvn generate-sources` first) with javac, leaves out each
first-commit file that has an error, and repeats until the rest compiles. Errors in files added since are printed (and, in
the run, left out too); with them the pom is not written. --dry prints the list instead of writing it. Usage: python3 .ci/prune.py [--dry]
"""
import glob, os, re, subprocess, sys, tempfile

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
POM = 'pom.xml'
BEGIN, END = '<!-- EXCLUDED-BEGIN', '<!-- EXCLUDED-END -->'
first = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[-1]
original = set(subprocess.run(['git', 'ls-tree', '-r', '--name-only', first], capture_output=True, text=True).stdout.split())
renames = subprocess.run(['git', 'diff', '-M', '--name-status', '--diff-filter=R', first, 'HEAD'],
                         capture_output=True, text=True).stdout.splitlines()
original |= {line.split('\t')[2] for line in renames}
pom = open(POM, encoding='utf-8').read()
always = {n.replace('?', '$') for n in re.findall(r'<exclude>([^<]+)</exclude>', pom[:pom.index(BEGIN)])}
notes = {n.replace('?', '$'): c for n, c in
         re.findall(r'<exclude>([^<]+)</exclude>\s*<!--\s*(.*?)\s*-->', pom[pom.index(BEGIN):pom.index(END)])}

if not os.path.exists('target/cp.txt'):
    subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=target/cp.txt'], check=True)
cp = open('target/cp.txt').read().strip().split(os.pathsep) + glob.glob('target/aar/*/classes.jar')
sources = [f for root in ('src/main/java', 'stubs/java', 'target/generated-sources/r')
           for f in glob.glob(root + '/**/*.java', recursive=True)
           if not (f.startswith('src/main/java/') and f[len('src/main/java/'):] in always)]
excluded, broken = set(), False
while True:
    files = [f for f in sources if f not in excluded]
    with tempfile.TemporaryDirectory() as out:
        with open(out + '/files', 'w') as fl:
            fl.write('\n'.join('"%s"' % f for f in files))
        r = subprocess.run(['javac', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '100000', '-d', out + '/c',
                            '-cp', os.pathsep.join(cp), '@' + out + '/files'], capture_output=True, text=True)
    bad = set(re.findall(r'^(\S+\.java):\d+: error', r.stderr, re.M))
    mine = {f for f in bad if f in original}
    others = bad - mine
    print(f'{len(files)} files, {len(bad)} with errors ({len(others)} added since)', file=sys.stderr)
    if others:
        print('errors in files added since the first commit:\n' + '\n'.join(sorted(others)), file=sys.stderr)
        print('\n'.join(l for l in r.stderr.splitlines() if l.split(':')[0] in others or not l.startswith(('src', 'stubs', 'target')))[:30000], file=sys.stderr)
        broken = True
    if not bad:
        break
    excluded |= bad
names = sorted(f[len('src/main/java/'):] for f in excluded if f in original)
print(f'{len(names)} first-commit files excluded', file=sys.stderr)
if '--dry' in sys.argv:
    print('\n'.join(names))
    sys.exit(0)
if broken:
    sys.exit('not written: files added since the first commit have errors')
indent = ' ' * 12
body = ''.join(f'{indent}<exclude>{n.replace("$", "?")}</exclude>' + (f' <!-- {notes[n]} -->' if n in notes else '') + '\n' for n in names)
start = pom.index(BEGIN)
start = pom.index('\n', start) + 1
end = pom.rindex('\n', 0, pom.index(END)) + 1
open(POM, 'w', encoding='utf-8').write(pom[:start] + body + pom[end:])
